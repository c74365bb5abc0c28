# Rewrites excluded-sources.txt: the last group's file list -> folder patterns where a whole folder is out. Usage: compress.py ROOT
import os, sys
root = sys.argv[1]
src = os.path.join(root, 'src/main/java')
lines = [l.rstrip('\n') for l in open(os.path.join(root, 'excluded-sources.txt')) if l.strip()]
last = max(i for i, l in enumerate(lines) if l.startswith('#'))
keep, pats = lines[:last + 1], lines[last + 1:]
kept = set(l for l in keep if not l.startswith('#'))
files = set(p for p in pats if '*' not in p) | kept
globs = [p for p in pats if '*' in p]
allf = {}
for d, _, fs in os.walk(src):
    rel = os.path.relpath(d, src)
    allf[rel] = [os.path.normpath(os.path.join(rel, f)) for f in fs]
def under(rel):
    return [f for d, fs in allf.items() if d == rel or d.startswith(rel + '/') for f in fs]
full = set()
for d in sorted(allf, key=lambda x: x.count('/')):
    if d == '.' or any(d.startswith(f + '/') for f in full):
        continue
    u = under(d)
    if u and all(f in files for f in u):
        full.add(d)
mine = set(p for p in pats if '*' not in p)
rest = sorted(f for f in mine if not any(f.startswith(d + '/') for d in full))
out = keep + sorted(globs) + sorted(d + '/**' for d in full) + rest
open(os.path.join(root, 'excluded-sources.txt'), 'w').write('\n'.join(out) + '\n')
print(len(full), 'folders', len(rest), 'files')
